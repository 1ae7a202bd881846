// Stand-in for Forge 36's CapabilityManager: registering a type fills the @CapabilityInject fields that name it,
// found in the loaded mods' scan data.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(factory);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().getClassName().equals(CapabilityInject.class.getName())) {
						Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
						if (field.getAnnotation(CapabilityInject.class).value() == type)
							field.set(null, capability);
					}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
