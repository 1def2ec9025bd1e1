// Stand-in for GridPad's placed cell: width and height in pixels (left and top are not kept).
package unnamed;

public final class GridCell {

    public final int width;

    public final int height;

    public GridCell(int left, int top, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
