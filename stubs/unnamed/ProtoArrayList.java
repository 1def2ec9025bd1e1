// Stand-in for protobuf's ProtobufArrayList; EMPTY is the shared empty list.
package unnamed;

import java.util.ArrayList;

public class ProtoArrayList extends ArrayList implements ProtoList {

    public static final ProtoArrayList EMPTY = new ProtoArrayList();
}
