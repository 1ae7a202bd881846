/*
 * Pins the fixed values of the cool tick and activation cost procedures. It also checks that
 * procedures given an incomplete dependency map return quietly: no message, no server command, an
 * empty name and a false gun check.
 */
package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.Host.deps;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.item.LilyNormalGunItem;
import mp5.k3i5h4.assaultlilymod.procedures.ActivateRareSkillLilyFromBoardProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ActivateRareSkillLilyProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.CanUseCharmGunProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.FlyingBulletCharmGunProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.MagiCostRareSkillActivateProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.MaxRareSkillCoolTickProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ReturnRareSkillNameLilyProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.SetLilySpawnEggTooltipProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ShootCharmGunProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TeleportRareSkillLilyProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickHawkeyeProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickHeliosphereProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickRareSkillLilyProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickRareSkillPlayerProcedure;

import net.minecraft.item.ItemStack;

class ProceduresTest {
	@Test
	void theRareSkillCostsAndCoolTickAreFixed() {
		// 3600 is the full cool tick that LilyRareSkillTest activates from. The activation cost is
		// fixed at 8000, and neither procedure needs any dependency.
		assertEquals(3600, MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()));
		assertEquals(8000, MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
	}

	@Test
	void aProcedureMissingADependencyReturnsWithoutEffect() throws Exception {
		Host host = new Host();
		Map<String, Object> onlyPlayer = deps("entity", host.player);
		// An entity alone is not enough for these. ActivateRareSkillLilyFromBoardProcedure, for
		// one, also takes world and guistate, as LilyRareSkillTest passes them.
		for (Consumer<Map<String, Object>> procedure : Arrays.<Consumer<Map<String, Object>>>asList(ActivateRareSkillLilyFromBoardProcedure::executeProcedure,
				TeleportRareSkillLilyProcedure::executeProcedure, FlyingBulletCharmGunProcedure::executeProcedure, ShootCharmGunProcedure::executeProcedure,
				SetLilySpawnEggTooltipProcedure::executeProcedure))
			procedure.accept(onlyPlayer);
		// These get an empty map, without even the entity key.
		for (Consumer<Map<String, Object>> procedure : Arrays.<Consumer<Map<String, Object>>>asList(ActivateRareSkillLilyProcedure::executeProcedure,
				TickRareSkillLilyProcedure::executeProcedure, TickRareSkillPlayerProcedure::executeProcedure, TickHawkeyeProcedure::executeProcedure,
				TickHeliosphereProcedure::executeProcedure))
			procedure.accept(deps());
		// Both lists must stay empty, so a missing key must end a procedure before it messages or
		// issues a command.
		assertTrue(host.player.messages.isEmpty() && host.server.func_195571_aL().handled.isEmpty());
		assertEquals("", ReturnRareSkillNameLilyProcedure.executeProcedure(deps()));
		// Given only an itemstack, the gun check returns false.
		assertFalse(CanUseCharmGunProcedure.executeProcedure(deps("itemstack", new ItemStack(LilyNormalGunItem.block))));
	}
}
