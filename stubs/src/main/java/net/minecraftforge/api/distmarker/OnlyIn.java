// Stand-in for Forge 36's OnlyIn: the host here is a client with its own server, so nothing is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
