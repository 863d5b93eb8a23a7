package project.studio.manametalmod.itemAndBlockCraft;

import net.minecraft.item.Item;

import project.studio.manametalmod.SponsorMedal;

/**
 * The sponsor medal: one metadata for each entry of SponsorMedal.medal.
 */
public class MagicItemMedalFXS extends Item {

	public MagicItemMedalFXS() {
		this.func_77655_b("MagicItemMedalFXS");
		this.func_77627_a(true);
	}

	public int TypeCount() {
		return SponsorMedal.medal.size();
	}

	/** The name of the sponsor of medal meta, or null when no sponsor holds it. */
	public String find(int meta) {
		for (SponsorMedal.Sponsor sponsor : SponsorMedal.medal) {
			if (sponsor.id == meta) {
				return sponsor.name;
			}
		}
		return null;
	}
}
