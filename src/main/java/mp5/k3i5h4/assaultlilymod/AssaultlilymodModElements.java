/*
 * Scans every mod file for classes that carry ModElement.Tag and directly extend ModElement. It
 * builds one of each with this object, sorts them by sortid and calls initElements on each. Those
 * calls add suppliers to the shared items, entities and effects lists, which the registry handlers
 * read later.
 */
package mp5.k3i5h4.assaultlilymod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class AssaultlilymodModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Effect>> effects = new ArrayList<>();

	public AssaultlilymodModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						// Any exception while loading or building a class leaves both loops.
						// Classes after it are not built, but the ones found so far are still
						// sorted and initialised.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						if (clazz.getSuperclass() == AssaultlilymodModElements.ModElement.class)
							elements.add((AssaultlilymodModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Ascending sortid fixes the order in which suppliers enter the lists. For example, 1097
		// adds its item before 1098 adds its effect.
		Collections.sort(elements);
		elements.forEach(AssaultlilymodModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new AssaultlilymodModVariables());
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AssaultlilymodModElements elements;
		protected final int sortid;

		public ModElement(AssaultlilymodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// For ids such as 1097 and 1116 this gives -19, which sorts 1097 first.
			return this.sortid - other.sortid;
		}
	}
}
