/*
 * Always returns 9 and never reads the dependencies map, so the map may be empty.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class MaxRegionMemberProcedure {

	public static double executeProcedure(Map<String, Object> dependencies) {
		return 9;
	}
}
