/*
 * Finds segments in text that is split by a fixed five-character separator. Each result is the
 * segment's start and end offsets, returned as a Point.
 */
package unnamed;

public class DelimitedParser {
  /**
   * Segment 0 runs from offset 0 to the first separator. For a higher index, the loop skips that
   * many separators, adding the separator length each time. For example, with "a%#*^&b%#*^&c",
   * index 1 gives start 6 and end 7. For the last segment there is no separator after it, so
   * indexOf returns -1 as the end.
   */
  protected static Point getSegmentRange(int segmentIndex,
      String text) {
    int startIndex = 0;
    int endIndex = 0;
    int searchIndex = 0;

    if (segmentIndex == 0) {
      startIndex = 0;
      endIndex = text.indexOf("%#*^&");
    } else {
      for (int i = 0; i < segmentIndex; i++) {
        searchIndex = text.indexOf("%#*^&",
            searchIndex)
            + ("%#*^&".length());
      }

      startIndex = searchIndex;
      endIndex = text.indexOf("%#*^&",
          startIndex);
    }

    return new Point(startIndex, endIndex);
  }

  /**
   * Always skips exactly two separators and returns the range from there to the end of the text.
   * For example, "a%#*^&b%#*^&c" gives start 12 and end 13.
   */
  protected static Point getTailRange(int segmentIndex, String text) {
    int startIndex = 0;
    int endIndex = 0;
    int searchIndex = 0;

    for (int i = 0; i < 2; i++) {
      searchIndex = text.indexOf("%#*^&",
          searchIndex)
          + ("%#*^&".length());
    }

    startIndex = searchIndex;
    endIndex = text.length();

    return new Point(startIndex, endIndex);
  }
}
