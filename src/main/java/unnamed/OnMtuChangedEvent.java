/*
 * An immutable GATT result that carries an mtu and a status, with value equality over both fields.
 */
package unnamed;

public final class OnMtuChangedEvent extends GattResult {
    public final int mtu;
    public final int status;

    public OnMtuChangedEvent(int i, int i2) {
        this.mtu = i;
        this.status = i2;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so mtu 23 with status 0 hashes to 23·31 + 0 =
        // 713.
        return Integer.hashCode(this.status) + (Integer.hashCode(this.mtu) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMtuChangedEvent)) {
            return false;
        }
        OnMtuChangedEvent onMtuChangedEvent = (OnMtuChangedEvent) obj;
        if (this.mtu != onMtuChangedEvent.mtu) {
            return false;
        }
        return this.status == onMtuChangedEvent.status;
    }

    @Override
    public final String toString() {
        // The status is shown by the name that ValueFactory.gattStatusName gives, while mtu is
        // printed as a number.
        String gattStatusName = ValueFactory.gattStatusName(this.status);
        StringBuilder sb = new StringBuilder();
        sb.append("OnMtuChanged(mtu=").append(this.mtu);
        sb.append(", status=").append(gattStatusName).append(")");
        return sb.toString();
    }
}
