// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

/** Extra data a mod entity sends to the client when it spawns there. */
public interface IEntityAdditionalSpawnData {
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
