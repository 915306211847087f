/*
 * Decodes HPACK-style header blocks read from a buffered HeaderBlockSource. readByteString reads
 * one string literal, plain or Huffman-coded, and gets its length prefix from readInt. insertEntry
 * records each header in headerList and in a byte-bounded dynamic table, calling evictEntries to
 * drop the oldest entries when needed. getHeader resolves an index against the static table first
 * and then the dynamic one. The dynamic array fills from its end toward slot 0, so
 * headerTableIndex is the next free slot, the newest entry sits just above it and the oldest is in
 * the last slot.
 */
package net.zalmerix;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import checks.NullChecks;
import kotlin.collections.ArraysKt;
import okio.Okio;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import tree.Node;
import util.ByteUtils;

public final class HpackReader {
    public Header[] dynamicTable;
    /**
     * Sum of hpackSize over the live dynamic entries, which insertEntry keeps within
     * maxDynamicTableSize.
     */
    public int dynamicTableSize;
    public int headerCount;
    public int headerTableIndex;
    public int maxDynamicTableSize = 4096;
    public final ArrayList headerList = new ArrayList();
    public final BufferedSource source;

    public HpackReader(HeaderBlockSource headerBlockSource) {
        this.source = Okio.buffer(headerBlockSource);
        this.dynamicTable = new Header[8];
        // Starts with eight empty slots and slot 7 as the next free one, because entries are
        // written from the end downward.
        this.headerTableIndex = 7;
    }

    // Drops the oldest entries until enough bytes are freed; returns how many were dropped.
    public final int evictEntries(int bytesToRecover) {
        int evictedCount = 0;
        if (bytesToRecover > 0) {
            int remaining = bytesToRecover;
            for (int i = this.dynamicTable.length - 1; i >= this.headerTableIndex && remaining > 0; i--) {
                Header entry = this.dynamicTable[i];
                NullChecks.checkNotNull(entry);
                remaining -= entry.hpackSize;
                this.dynamicTableSize -= entry.hpackSize;
                this.headerCount--;
                evictedCount++;
            }
            // Survivors move toward the end by evictedCount so the oldest again sits in the last
            // slot. Example: length 8 with sizes 40, 50 and 60 in slots 5, 6 and 7, and index 4.
            // Asking for 50 bytes removes slot 7 (60), leaving remaining at -10, so one entry
            // goes. Slots 5 and 6 then move to 6 and 7, and the index becomes 5.
            System.arraycopy(this.dynamicTable, this.headerTableIndex + 1, this.dynamicTable, this.headerTableIndex + 1 + evictedCount, this.headerCount);
            this.headerTableIndex += evictedCount;
        }
        return evictedCount;
    }

    /**
     * Returns only the header name. Indices inside the static table read it directly. The first
     * index past the static table maps to the newest dynamic entry at headerTableIndex + 1, and
     * later indices map to older entries. Anything else throws an IOException whose message shows
     * index + 1.
     */
    public final ByteString getHeader(int index) throws IOException {
        int i;
        if (index >= 0 && index <= Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length - 1) {
            return Hpack.INSTANCE.getSTATIC_HEADER_TABLE()[index].name;
        }
        int dynamicIndex = (index - Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length) + this.headerTableIndex + 1;
        if (dynamicIndex >= 0) {
            Header[] entries = this.dynamicTable;
            if (dynamicIndex < entries.length) {
                Header entry = entries[dynamicIndex];
                NullChecks.checkNotNull(entry);
                return entry.name;
            }
        }
        StringBuilder sb = new StringBuilder("Header index too large ");
        i = index + 1;
        sb.append(i);
        throw new IOException(sb.toString());
    }

    public final void insertEntry(Header entry) {
        this.headerList.add(entry);
        int maxSize = this.maxDynamicTableSize;
        int entrySize = entry.hpackSize;
        // An entry larger than the whole budget empties the table and is not stored, although it
        // has already been added to headerList.
        if (entrySize > maxSize) {
            ArraysKt.fill(this.dynamicTable, null, 0, this.dynamicTable.length + 0);
            this.headerTableIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Evicts only the bytes by which the new entry would exceed the budget; zero or a negative
        // amount evicts nothing.
        evictEntries((this.dynamicTableSize + entrySize) - maxSize);
        int newCount = this.headerCount + 1;
        Header[] entries = this.dynamicTable;
        // When every slot is in use, the array doubles and the old entries are copied into its
        // upper half. The next free slot is therefore the last slot of the lower half. Example: a
        // full 8-slot table grows to 16, with entries in slots 8 to 15 and index 7.
        if (newCount > entries.length) {
            Header[] grown = new Header[entries.length * 2];
            System.arraycopy(entries, 0, grown, entries.length, entries.length);
            this.headerTableIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int insertIndex = this.headerTableIndex;
        this.headerTableIndex = insertIndex - 1;
        this.dynamicTable[insertIndex] = entry;
        this.headerCount++;
        this.dynamicTableSize += entrySize;
    }

    public final ByteString readByteString() throws IOException {
        BufferedSource input = this.source;
        byte firstByte = input.readByte();
        byte[] sharedBytes = ByteUtils.sharedBytes;
        // The top bit of the first byte flags Huffman coding. The low seven bits start the byte
        // length, which readInt extends when all seven are ones.
        boolean isHuffman = ((firstByte & 128) == 128 ? 1 : 0) != 0;
        long length = readInt(firstByte & 255, 127);
        if (!isHuffman) {
            return input.readByteString(length);
        }
        // Huffman-coded strings are decoded by walking the code tree one byte of input at a time.
        Buffer buffer = new Buffer();
        int[] codes = HuffmanDecoder.codes;
        NullChecks.checkParameterNotNull("source", input);
        Node root = HuffmanDecoder.root;
        Node node = root;
        int accumulator = 0;
        long j = 0;
        int availableBits = 0;
        while (j < length) {
            byte nextByte = input.readByte();
            byte[] sharedBytes2 = ByteUtils.sharedBytes;
            // accumulator keeps the unread bits at its low end, and availableBits says how many of
            // them are valid; the bits above are ignored.
            accumulator = (accumulator << 8) | (nextByte & 255);
            availableBits += 8;
            while (availableBits >= 8) {
                Node[] children = (Node[]) node.children;
                NullChecks.checkNotNull(children);
                // The top eight valid bits index the node's child table with a value from 0 to
                // 255. A leaf emits its symbol but consumes only its codeLength bits, leaving the
                // rest for the next code. An inner node consumes all eight bits and becomes the
                // current node.
                node = children[(accumulator >>> (availableBits - 8)) & 255];
                NullChecks.checkNotNull(node);
                if (node.children == null) {
                    buffer.writeByte(node.symbol);
                    availableBits -= node.codeLength;
                    node = root;
                } else {
                    availableBits -= 8;
                }
            }
            j++;
        }
        // Leftover bits are shifted left to fill an index. Only a leaf whose code fits in the
        // remaining bits is emitted; an inner node or a longer code ends decoding, so trailing
        // padding bits produce nothing.
        while (availableBits > 0) {
            Node[] children = (Node[]) node.children;
            NullChecks.checkNotNull(children);
            Node next = children[(accumulator << (8 - availableBits)) & 255];
            NullChecks.checkNotNull(next);
            int consumed;
            if (next.children != null || (consumed = next.codeLength) > availableBits) {
                break;
            }
            buffer.writeByte(next.symbol);
            availableBits -= consumed;
            node = root;
        }
        return buffer.readByteString(buffer.size());
    }

    // Reads an integer with the given prefix; larger values continue in 7-bit groups.
    public final int readInt(int firstByte, int prefixMask) throws IOException {
        // Example with mask 127: a prefix of 127 followed by bytes 0x9A and 0x0A gives 127 + 26 +
        // (10 << 7) = 1433. A prefix below the mask returns at once without reading further.
        int value = firstByte & prefixMask;
        if (value < prefixMask) {
            return value;
        }
        int shift = 0;
        while (true) {
            byte nextByte = this.source.readByte();
            byte[] sharedBytes = ByteUtils.sharedBytes;
            int unsigned = nextByte & 255;
            if ((nextByte & 128) == 0) {
                return prefixMask + (unsigned << shift);
            }
            prefixMask += (nextByte & 127) << shift;
            shift += 7;
        }
    }
}
