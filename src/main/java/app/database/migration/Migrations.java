/*
 * Defines the fixed VersionedMigration instances, each giving Room a start and end schema version
 * plus the body key that the migrate switch runs; keys 0 to 6 pick the first seven bodies in
 * order.
 */
package app.database.migration;

public abstract class Migrations {

    public static final VersionedMigration MIGRATION_1_2 = new VersionedMigration(1, 2, 0);
    public static final VersionedMigration MIGRATION_3_4 = new VersionedMigration(3, 4, 1);
    public static final VersionedMigration MIGRATION_4_5 = new VersionedMigration(4, 5, 2);
    public static final VersionedMigration MIGRATION_6_7 = new VersionedMigration(6, 7, 3);
    public static final VersionedMigration MIGRATION_7_8 = new VersionedMigration(7, 8, 4);
    public static final VersionedMigration MIGRATION_8_9 = new VersionedMigration(8, 9, 5);
    public static final VersionedMigration MIGRATION_11_12 = new VersionedMigration(11, 12, 6);

}
