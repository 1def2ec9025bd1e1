// Stand-in for protobuf's Internal.ProtobufList.
package unnamed;

import java.util.List;

public interface ProtoList extends List {
}
