/*
 * Holds a single public flag that the constructor always sets to true, whatever manager is passed
 * in.
 */
package app.buildconfig;

public final class BuildConfigFlags {

    public boolean enabled;

    public BuildConfigFlags(BuildConfigManager buildConfigManager) {
        enabled = true;
    }
}
