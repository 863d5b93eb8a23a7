/*
 * Dialogue layout: plain text, a choice of two, or a choice of four.
 */
package project.studio.manametalmod.npc;

public enum DialogueType {
	Normal,DualSelect,FourSelect
}
