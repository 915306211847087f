/*
 * Holds the printer's ESC/POS command prefixes and its text encoder, filled in through setters,
 * and builds complete commands by appending one argument byte to a prefix. A command that was
 * never set stays null, and withArgument then returns null as well, so a caller can tell a missing
 * command apart from a real one.
 */
package printer;

import encoder.ByteEncoder;

/**
 * The ESC/POS commands of the printer. Each setter keeps a command prefix only (for example
 * ESC a for the alignment); the argument byte is added for each part of the receipt by
 * PrintActivityBase.getPrintableByteArray.
 */
public final class PrinterCommands {
    public byte[] alignCommand;
    public byte[] sizeCommand;
    public byte[] boldCommand;
    public byte[] underlineCommand;
    public byte[] charsetCommand;
    public byte[] lineSpacingCommand;
    /**
     * Null until setEncoder is called.
     */
    public ByteEncoder encoder;

    public void setAlignCommand(byte[] command) {
        this.alignCommand = command;
    }

    public void setSizeCommand(byte[] command) {
        this.sizeCommand = command;
    }

    public void setBoldCommand(byte[] command) {
        this.boldCommand = command;
    }

    public void setUnderlineCommand(byte[] command) {
        this.underlineCommand = command;
    }

    public void setCharsetCommand(byte[] command) {
        this.charsetCommand = command;
    }

    public void setLineSpacingCommand(byte[] command) {
        this.lineSpacingCommand = command;
    }

    public void setEncoder(ByteEncoder encoder) {
        this.encoder = encoder;
    }

    /** prefix followed by the argument byte; null when the command is not set. */
    public static byte[] withArgument(byte[] prefix, int argument) {
        if (prefix == null) {
            return null;
        }
        // The result is one byte longer than the prefix: the prefix is copied, then the argument
        // fills the last slot, so {0x1B, 0x61} with 1 gives {0x1B, 0x61, 0x01}.
        byte[] command = new byte[prefix.length + 1];
        System.arraycopy(prefix, 0, command, 0, prefix.length);
        // The cast keeps only the low eight bits, so 257 becomes 1 and 255 becomes the signed byte
        // -1.
        command[prefix.length] = (byte) argument;
        return command;
    }
}
