// Stand-in for Compose foundation's text layout cache; configuring and updating it keeps nothing.
package unnamed;

public class Renderer {

    public Renderer(FrameData frame, Object surface, Object layout, Object scaleMode, Object rotation,
            Object crop, Object flags, Object clockSource) {
    }

    public void update(FrameData frame, Object surface, Object layout, Object scaleMode, Object rotation,
            Object crop, Object flags, Object clockSource) {
    }

    public void configure(Object options) {
    }
}
