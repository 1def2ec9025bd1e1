// Stand-in for GridPad's item span: first and last row and column.
package unnamed;

public class GridItemSpec {

    public int rowStart;

    public int rowEnd;

    public int columnStart;

    public int columnEnd;
}
