// Stands in for OkHttp's HPACK Huffman tables (codes and the 8-bit lookup tree) read by the
// net/zalmerix/HpackReader copy. The code of each byte is learned from okhttp's public
// Huffman.encode: eight copies of one byte encode to exactly eight code lengths of bits, so the
// output is as many bytes as the code has bits and its first bits are the code.
package net.zalmerix;

import okhttp3.internal.http2.Huffman;
import okio.Buffer;
import okio.ByteString;
import tree.Node;

public final class HuffmanDecoder {
    public static final int[] codes = new int[256];
    public static final byte[] codeLengths = new byte[256];
    public static final Node root = new Node();

    static {
        for (int symbol = 0; symbol < 256; symbol++) {
            byte[] repeated = new byte[8];
            java.util.Arrays.fill(repeated, (byte) symbol);
            ByteString input = ByteString.of(repeated);
            int length = Huffman.INSTANCE.encodedLength(input);
            Buffer out = new Buffer();
            try {
                Huffman.INSTANCE.encode(input, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            byte[] encoded = out.readByteArray();
            int code = 0;
            for (int bit = 0; bit < length; bit++) {
                code = (code << 1) | ((encoded[bit >> 3] >> (7 - (bit & 7))) & 1);
            }
            codes[symbol] = code;
            codeLengths[symbol] = (byte) length;
            addCode(symbol, code, length);
        }
    }

    private HuffmanDecoder() {
    }

    private static void addCode(int symbol, int code, int length) {
        Node node = root;
        int remaining = length;
        while (remaining > 8) {
            remaining -= 8;
            int index = (code >>> remaining) & 0xff;
            Node[] children = node.children;
            if (children[index] == null) {
                children[index] = new Node();
            }
            node = children[index];
        }
        int shift = 8 - remaining;
        int start = (code << shift) & 0xff;
        for (int i = start; i < start + (1 << shift); i++) {
            // Gives each slot its own Node; okhttp's addCode fills them with one shared terminal.
            node.children[i] = new Node(symbol, remaining);
        }
    }
}
