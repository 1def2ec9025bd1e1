// Stand-in for GridPad's placed cell: left, top, width and height in pixels.
package unnamed;

public final class GridCell {

    public final int left;

    public final int top;

    public final int width;

    public final int height;

    public GridCell(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
