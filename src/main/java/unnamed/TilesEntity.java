/*
 * Immutable value object pairing a non-null token with a non-null tile. Its equality, hash and
 * text form are all based on both fields.
 */
package unnamed;

public final class TilesEntity {
    public final String token;
    public final TileMessage tile;

    public TilesEntity(String token, TileMessage tile) {
        // The token is checked first, so a call with both values null reports only the token.
        // Throwing null raises NullPointerException.
        if (token == null) {
            ErrorReporter.reportNull("Null token");
            throw null;
        }
        this.token = token;
        if (tile == null) {
            ErrorReporter.reportNull("Null tile");
            throw null;
        }
        this.tile = tile;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TilesEntity) {
            TilesEntity other = (TilesEntity) o;
            if (this.token.equals(other.token) && this.tile.equals(other.tile)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the token hash with the constant 1000003 and multiplies by it before XOR-ing in
        // the tile hash. Equal objects therefore always share a hash.
        int i = (this.token.hashCode() ^ 1000003) * 1000003;
        return this.tile.hashCode() ^ i;
    }

    @Override
    public final String toString() {
        String tokenVal = this.token;
        String tileVal = String.valueOf(this.tile);
        int len = tokenVal.length();
        // Sizes the builder from both lengths plus a margin for the fixed text. If the estimate is
        // exceeded, the builder simply grows.
        StringBuilder sb = new StringBuilder(tileVal.length() + 36 + len);
        sb.append("TilesEntity{token=");
        sb.append(tokenVal);
        sb.append(", tile=");
        sb.append(tileVal);
        sb.append("}");
        return sb.toString();
    }
}
