// Stand-in for Media3's DashManifestParser: each video or audio AdaptationSet becomes a track group
// of its Representations (width, height, bandwidth, codecs; attributes left out fall back to the
// set's).
package unnamed;

import android.net.Uri;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public final class ManifestParser implements Parser {

    @Override
    public List<TrackGroupInfo> parse(Uri uri, InputStream input) throws IOException {
        NodeList sets;
        try (InputStream in = input) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // Collects every AdaptationSet in the document, whatever Period holds it, unlike
            // Media3, which builds a DashManifest of periods with segment information.
            sets = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "AdaptationSet");
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // Malformed XML becomes a plain IOException here, where Media3 throws its
            // ParserException.
            throw new IOException("Malformed manifest: " + uri, e);
        }
        List<TrackGroupInfo> groups = new ArrayList<>();
        for (int i = 0; i < sets.getLength(); i++) {
            Element set = (Element) sets.item(i);
            NodeList representations = set.getElementsByTagNameNS("*", "Representation");
            List<AudioSinkFormat> formats = new ArrayList<>();
            String type = set.getAttribute("contentType");
            for (int j = 0; j < representations.getLength(); j++) {
                Element representation = (Element) representations.item(j);
                if (type.isEmpty()) {
                    type = attribute(representation, set, "mimeType").replaceAll("/.*", "");
                }
                formats.add(new AudioSinkFormat(representation.getAttribute("id"), attribute(representation, set, "codecs"),
                        number(attribute(representation, set, "bandwidth")), number(attribute(representation, set, "width")),
                        number(attribute(representation, set, "height"))));
            }
            // Only video and audio sets become groups, unlike Media3, which also keeps text
            // adaptation sets.
            int trackType = type.equals("video") ? 2 : type.equals("audio") ? 1 : 0;
            if (trackType != 0 && !formats.isEmpty()) {
                groups.add(new TrackGroupInfo(trackType, formats.toArray(new AudioSinkFormat[0])));
            }
        }
        return groups;
    }

    private static String attribute(Element representation, Element set, String name) {
        String value = representation.getAttribute(name);
        return value.isEmpty() ? set.getAttribute(name) : value;
    }

    private static int number(String value) {
        return value.isEmpty() ? -1 : Integer.parseInt(value);
    }
}
