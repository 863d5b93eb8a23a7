package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

/**
 * The sponsors' medals and pets: each entry names the sponsor of one medal or pet egg metadata.
 */
public class SponsorMedal {
	public static final List<Sponsor> medal = new ArrayList<Sponsor>();
	public static final List<Sponsor> pet = new ArrayList<Sponsor>();

	/** A sponsor's entry: the metadata it holds and the sponsor's name. */
	public static class Sponsor {
		public final int id;
		public final String name;

		public Sponsor(int id, String name) {
			this.id = id;
			this.name = name;
		}
	}
}
