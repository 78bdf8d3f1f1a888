// Stand-in for Minecraft's MultiBufferSource, written from the mod's calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        /** End of batch: the stand-in Font prints as it draws, so only the output is flushed */
        public void m_109911_() {
            System.out.flush();
        }
    }
}
