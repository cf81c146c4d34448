/*
 * Maps a long instant to the tile message that shows it.
 */
package unnamed;

public interface TimestampMapper {
    TileMessage mapTime(long instant);
}
