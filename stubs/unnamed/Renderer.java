// Stand-in for Compose foundation's text layout cache: a layout configured and updated from text.
package unnamed;

public class Renderer {

    public FrameData frame;

    public Object options;

    public Renderer(FrameData frame, Object surface, Object layout, Object scaleMode, Object rotation,
            Object crop, Object flags, Object clockSource) {
        this.frame = frame;
    }

    public void update(FrameData frame, Object surface, Object layout, Object scaleMode, Object rotation,
            Object crop, Object flags, Object clockSource) {
        this.frame = frame;
    }

    public void configure(Object options) {
        this.options = options;
    }
}
