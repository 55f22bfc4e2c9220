/*
 * Carries one poll result: a sequence number and a payload, both set by Poller.
 */
package app.request;

public class DataPacket<T> {
    public long sequence;
    public T data;

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setData(T data) {
        this.data = data;
    }
}
