// Stand-in for Forge 36's mod loading, the host's part: finds each mod by its META-INF/mods.toml on the class path,
// scans its classes, creates its @Mod class, registers its @Mod.EventBusSubscriber classes, fires the registry events,
// fills the @ObjectHolder fields, then fires common setup and the client's model registry event.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import sun.misc.Unsafe;

public class ModLoader {
	public static String activeNamespace = "minecraft";

	// Loads the mods once; a second call finds them loaded.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized void loadMods() throws Exception {
		if (!ModList.get().getAllScanData().isEmpty())
			return;
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if ("jar".equals(uri.getScheme()))
				FileSystems.newFileSystem(uri, Collections.emptyMap());
			Path toml = Paths.get(uri);
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
			if (!modId.find())
				continue;
			activeNamespace = modId.group(1);
			TranslationTextComponent.load(activeNamespace);
			ModFileScanData scanData = scan(toml.getParent().getParent());
			ModList.get().getAllScanData().add(scanData);
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
					Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
					Class<?> subscriber = Class.forName(annotation.getClassType().getClassName());
					// The annotation's sides and modid are not read, so every subscriber is
					// registered, while Forge skips one whose sides leave out the running one.
					boolean modBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
					(modBus ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
				}
		}
		EventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these three registries get a Register event, whereas Forge fires one for each
		// registry, with blocks before items.
		modEventBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modEventBus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		modEventBus.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
		fillObjectHolders();
		modEventBus.post(new FMLCommonSetupEvent());
		// This is posted on every load, where Forge posts it only on a client.
		modEventBus.post(new ModelRegistryEvent());
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
			if (!file.toString().endsWith(".class"))
				continue;
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			Type classType = Type.getObjectType(reader.getClassName());
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, null));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}

	// @ObjectHolder fields are static finals: like Forge, they are written past the final modifier.
	private static void fillObjectHolders() throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && annotation.getMemberName() != null) {
					Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
					ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
					for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS))
						if (field.getType().isInstance(registry.getValue(name)))
							unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(name));
				}
	}
}
