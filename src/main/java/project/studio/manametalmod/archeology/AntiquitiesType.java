package project.studio.manametalmod.archeology;

/**
 * The kinds of antiquities.
 */
public enum AntiquitiesType {
}
