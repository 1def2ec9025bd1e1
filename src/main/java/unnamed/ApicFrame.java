/*
 * Holds an attached picture from an ID3 tag under the frame id APIC: its MIME type, description,
 * picture type and raw bytes. Only the picture type and bytes are passed on to a metadata builder.
 * Equality and hashing use all four fields and compare the picture bytes by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** APIC ID3 frame. */
public final class ApicFrame extends Id3Frame {

  /** The MIME type of the attached picture. */
  public final String mimeType;
  /** A description of the picture. */
  public final String description;
  /** The picture type. */
  public final int pictureType;
  /** The picture data. */
  public final byte[] data;

  public ApicFrame(
      String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    // The array is stored as passed, not copied, so later changes by the caller show through data
    // and change equals and hashCode.
    this.data = pictureData;
  }

  @Override
  public void writeTo(MetadataBuilder output) {
    output.putPicture(this.pictureType, this.data);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ApicFrame other = (ApicFrame) obj;
    // Arrays.equals compares the bytes one by one, and Objects.equals lets two null descriptions
    // match.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + mimeType.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(data);
    return result;
  }

  @Override
  public String toString() {
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
