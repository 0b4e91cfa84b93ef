package e.i.a.e5.c;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Okio Buffer under the minified name, the
 * bytes in one segment (j = size), with its UnsafeCursor (a), which exposes them for editing in
 * place.
 */
public final class e_2 {
    public final byte[] data;
    public final long j;

    public e_2(byte[] data) {
        this.data = data;
        this.j = data.length;
    }

    /**
     * UnsafeCursor: e = the buffer, m = offset of the segment in view (-1 before the first seek),
     * n = its bytes, t/u = the start and end of the readable bytes in them.
     */
    public static final class a {
        public final e_2 e;
        public long m = -1;
        public byte[] n;
        public int t = -1;
        public int u = -1;

        public a(e_2 buffer) {
            this.e = buffer;
        }

        /** seek: views the bytes from the offset on; at -1 or the end nothing is in view (-1). */
        public int j(long offset) {
            if (offset < -1 || offset > e.j) {
                throw new ArrayIndexOutOfBoundsException("offset=" + offset + " > size=" + e.j);
            }
            m = offset;
            if (offset == -1 || offset == e.j) {
                n = null;
                t = -1;
                u = -1;
                return -1;
            }
            n = e.data;
            t = (int) offset;
            u = (int) e.j;
            return u - t;
        }
    }
}
