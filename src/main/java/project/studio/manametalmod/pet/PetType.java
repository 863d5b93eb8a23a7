package project.studio.manametalmod.pet;

/**
 * The kinds of pet, one for each pet egg metadata.
 */
public enum PetType {
}
