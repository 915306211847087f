// Stands in for OkHttp's Huffman.Node: an inner node has 256 children indexed by the next input
// byte; a leaf (children null) holds a symbol and how many of those 8 bits its code uses.
package tree;

public final class Node {
    public final Node[] children;
    public final int symbol;
    public final int codeLength;

    public Node() {
        this.children = new Node[256];
        this.symbol = 0;
        this.codeLength = 0;
    }

    public Node(int symbol, int codeLength) {
        this.children = null;
        this.symbol = symbol;
        this.codeLength = codeLength;
    }
}
