package app.errors;

import com.fasterxml.jackson.databind.node.JsonNodeType;

import app.ui.scissor.Node;

import app.options.Options;

import providers.Output;

import streams.Generator;

import app.client.chat.Schema;

import com.fasterxml.jackson.core.JsonToken;

import unnamed.__;

/**
 * Stands for an absent tree value, with one shared instance. It compares by identity, writes
 * itself as JSON null, copies to itself and reports a violation when a value is required. Its hash
 * code is fixed by the MISSING node type.
 */
public class MissingNode extends Schema
{
    public static long serialVersionUID = 1L;
    /**
     * The shared instance that getInstance and readResolve return.
     */
    public static MissingNode INSTANCE = new MissingNode();
    
    // XORs each char with key plus its index
    @__ private static String xorString(String s, int key) {
        char[] chars = s.toCharArray();
        
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= (key + i);
        }
        
        return new String(chars);
    }
    
    @__
    public MissingNode() {}
    
    @Override
    @__
    public boolean equals(Object o) {
        // Identity only, so a missing node never equals a null or any other node.
        return o == this;
    }
    
    @Override
    @__
    public String asText() {
        return xorString("", -1707460345 - -958623740);
    }
    
    @Override
    @__
    public void serializeWithType(Generator generator, Output output, Options options) {
        // Writes plain null even when type information is asked for; the options are not used.
        generator.writeNull();
    }
    
    @Override
    @__
    public boolean isMissing() {
        return true;
    }
    
    @Override
    @__
    public Node require() {
        // The result of the violation report is cast to Node, so the call fails if the report
        // returns anything else.
        return (Node) reportRequiredViolation(xorString("", -1654282535 + 905445930));
    }
    
    @Override
    @__
    public String toString() {
        return xorString("", 0x974cca38 ^ 0x4411633b);
    }
    
    @Override
    @__
    public Node deepCopy() {
        // The node holds no state, so returning itself is a full copy.
        return this;
    }
    
    @Override
    @__
    public JsonToken asToken() {
        // No JSON token stands for a missing value.
        return JsonToken.NOT_AVAILABLE;
    }
    
    @__
    public static MissingNode getInstance() {
        return INSTANCE;
    }
    
    @Override
    @__
    public void serialize(Generator generator, Output output) {
        generator.writeNull();
    }
    
    @Override
    @__
    public String asText(String defaultValue) {
        // Returns the caller's default unchanged, null included.
        return defaultValue;
    }
    
    @Override
    @__
    public String toPrettyString() {
        return xorString("", 843118172 - 1591954777);
    }
    
    @Override
    @__
    public int hashCode() {
        // A constant hash fits the identity equals, since equal objects share this value.
        return JsonNodeType.MISSING.ordinal();
    }
    
    @Override
    @__
    public JsonNodeType getNodeType() {
        return JsonNodeType.MISSING;
    }
    
    @Override
    @__
    public Node requireNonNull() {
        return (Node) reportRequiredViolation(xorString("", 0x500a0691 ^ 0x8357af92));
    }
    
    // Keeps the singleton on deserialization
    @__
    public Object readResolve() {
        return INSTANCE;
    }
}
