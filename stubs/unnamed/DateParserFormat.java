// Stand-in for kotlinx-datetime's DateTimeFormat.parse.
package unnamed;

public interface DateParserFormat {

    Object parse(String text);
}
