/*
 * Wraps one dialogue text to the box width, reveals it a few characters per tick like typing, and
 * draws the revealed part with a scrollbar. setNewText resets all shared state (lines, totalChars,
 * visibleChars, scrollLine). update advances the reveal and then asks the owning GUI to refresh
 * its buttons. renderDialogue draws, dragScroll moves the view, and isFinished reports whether the
 * text is fully shown.
 */
package project.studio.manametalmod.npc;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Keyboard;

class DialogueRenderer {
    public final FontRenderer font;
    public List<String> lines = Collections.emptyList();
    public int totalChars = 0;
    public int visibleChars = 0;
    public int lineHeight = 10;
    public int x, y, width;
    public int height = 100;
    public int scrollLine = 0;

    public GuiNpcChatEntity gui;

    public DialogueRenderer(FontRenderer font, GuiNpcChatEntity gui, int x, int y, int width) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;

        this.gui = gui;
    }

    public void setNewText(String text) {
    	String str = "";
    	// The text is first tried as a key in the language map, and its mapped string is shown;
    	// otherwise the raw text is used, with null shown as empty.
    	if(DialogueScriptM3.languageMap != null && DialogueScriptM3.languageMap.containsKey(text)) {
    		str = DialogueScriptM3.languageMap.get(text);
    	} else {
    		str = text == null ? "" : text;
    	}
        // Wrapping to width - 10 keeps text clear of the 5-pixel scrollbar drawn at the right
        // edge.
        lines = font.func_78271_c(str, width - 10);
        totalChars = 0;
        for (String line : lines) {
            totalChars += line.length();
            
        }
        visibleChars = 0;
        scrollLine = 0;
    }

    public void update() {
    	int step = 2;
		// holding space speeds up the typing effect
		if (Keyboard.isKeyDown(57)) {
			step = 16;
		}
        if(visibleChars < totalChars) {
    		// Clamped with min, so visibleChars never passes totalChars, even when a step of 16
    		// overshoots.
    		visibleChars = Math.min(totalChars, visibleChars + step);
        }
        gui.updateDialogueButtons();
    }

    public void renderDialogue() {
        int remaining = visibleChars;
        int maxLines = height / lineHeight;

        // Lines above scrollLine still use up remaining characters but are not drawn, so the
        // reveal always counts from the first line.
        for (int i = 0; i < lines.size() && i < scrollLine + maxLines; i++) {
            String line = lines.get(i);
            if (remaining <= 0)
                break;
            int len = line.length();
            String segment = remaining >= len ? line : line.substring(0, remaining);
            if (i >= scrollLine) {
                font.func_78276_b(segment, x, y + (i - scrollLine) * lineHeight, 0xFFFFFF);
            }
            remaining -= len;
        }

        int maxScroll = getMaxScroll();
        if (maxScroll > 0) {
            // With height 100 and lineHeight 10 there are 10 visible lines; for 20 lines the thumb
            // is 100*10/20 = 50 high, and at scrollLine 5 of maxScroll 10 it sits at y + 50*5/10 =
            // y + 25.
            int barH = Math.max(10, height * maxLines / lines.size());
            int barY = y + (height - barH) * scrollLine / maxScroll;
            Gui.func_73734_a(x + width - 5, y, x + width, y + height, 0x80404040);
            Gui.func_73734_a(x + width - 5, barY, x + width, barY + barH, 0xFFC0C0C0);
        }
    }

    public int getMaxScroll() {
        return Math.max(0, lines.size() - (height / lineHeight));
    }

    public void dragScroll(int mouseY) {
        int total = lines.size();
        int visible = height / lineHeight;
        // Dividing by at least 1 avoids a zero division when there are no lines.
        int barH = Math.max(10, height * visible / Math.max(1, total));
        int maxOff = height - barH;
        // Centres the thumb on the mouse by mapping (mouseY - y - barH/2) from 0..maxOff onto
        // 0..maxScroll, then clamping to that range.
        scrollLine = maxOff <= 0 ? 0 : Math.max(0, Math.min(getMaxScroll(), Math.round((mouseY - y - barH / 2F) * getMaxScroll() / maxOff)));
    }

    public boolean isFinished() {
        return visibleChars >= totalChars;
    }
}
