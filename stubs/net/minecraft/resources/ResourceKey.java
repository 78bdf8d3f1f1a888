// Stand-in for Minecraft's ResourceKey, written from the mod's calls.
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation location;

    public ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    /** Its location */
    public ResourceLocation m_135782_() {
        return location;
    }
}
