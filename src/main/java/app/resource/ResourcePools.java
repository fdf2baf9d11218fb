/*
 * Builds pools of a given size around a ResourceFactory, and every pool shares the single static
 * sharedPool instance.
 */
package app.resource;

import ip.f_2;

public abstract class ResourcePools {
	public static final f_2 sharedPool = new f_2(1);

	public static p8.a_2 createPool(
		int size,
		ResourceFactory factory
	) {
		return new p8.a_2(
			new m2.c_2(size),
			factory,
			sharedPool
		);
	}
}
