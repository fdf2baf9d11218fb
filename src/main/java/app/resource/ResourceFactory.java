/*
 * Supplies resource objects; ResourcePools.createPool builds each pool around one factory.
 */
package app.resource;

public interface ResourceFactory {
	Object create();
}
