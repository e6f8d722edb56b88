/*
 * Parses JSON strings into TreeNode and ObjectNode values through Jackson readers whose
 * deserializers configureMapper registers. A shared static mapper and its two readers are built
 * when the class loads; the no-argument constructor reuses them, while the other constructor
 * registers the module on the mapper it is given, mutating that mapper, and builds its own
 * readers. Both read methods reject null and turn any IOException into an InputException whose
 * message is formatted with the input.
 */
package app.mapper;

import app.annotations.Binding;
import app.errors.InputException;
import app.handlers.TreeNodeDeserializer;
import app.node.ObjectNode;
import app.registry.TreeReader;
import app.settings.ObjectNodeDeserializer;
import app.tree.TreeNode;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

public class MapperConfig implements TreeReader {

	public static ObjectReader defaultTreeNodeReader;
	public static JsonMapper mapper = createMapper();
	public static ObjectReader defaultObjectNodeReader;
	public ObjectReader treeNodeReader;
	public ObjectReader objectNodeReader;

	static {
		// Static initializers run in textual order, so mapper is already built here; moving this
		// block above its declaration would read a null mapper.
		defaultTreeNodeReader = mapper.readerFor(TreeNode.class);
		defaultObjectNodeReader = mapper.readerFor(ObjectNode.class);
	}

	@Binding
	public static InputException createNullInputException() {
		return createNotAllowedInputException(null);
	}

	@Binding
	public static JsonMapper createMapper() {
		JsonMapper mapper = new JsonMapper();
		// These two settings affect serialization only, not the readers built from this mapper.
		mapper.enable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
		configureMapper(mapper);
		return mapper;
	}

	@Binding
	public static void configureMapper(JsonMapper mapper) {
		SimpleModule module = new SimpleModule();
		module.addDeserializer(TreeNode.class, new TreeNodeDeserializer());
		module.addDeserializer(ObjectNode.class, new ObjectNodeDeserializer());
		mapper.registerModule(module);
	}

	@Binding
	public MapperConfig(JsonMapper mapper) {
		// Registration runs first so that the readers created next are built after the custom
		// deserializers are in place.
		configureMapper(mapper);
		treeNodeReader = mapper.readerFor(TreeNode.class);
		objectNodeReader = mapper.readerFor(ObjectNode.class);
	}

	@Binding
	public MapperConfig() {
		treeNodeReader = defaultTreeNodeReader;
		objectNodeReader = defaultObjectNodeReader;
	}

	@Binding
	public static JsonMapper getMapper() {
		return mapper;
	}

	@Binding
	private static String decodeXorString(String input, int key) {
		// Each character is XORed with key + i, so the mask changes with position while the length
		// is kept; applying the same key twice restores the input.
		char[] chars = input.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= (key + i);
		}
		return new String(chars);
	}

	@Binding
	public static InputException createNotAllowedInputException(String input) {
		// The decoded text is used as a String.format pattern with input as its argument;
		// createNullInputException passes null here.
		return new InputException(
				String.format(decodeXorString("", 0xa5c99fd6 ^ 0x947b899c), input));
	}

	@Override
	@Binding
	public ObjectNode readObjectNode(String input) {
		// Null is rejected before parsing, and a parse failure is reported with the offending
		// input rather than the IOException.
		if (input == null) {
			throw createNullInputException();
		}
		else {
			try {
				return objectNodeReader.readValue(input);
			}
			catch (IOException e) {
				throw createNotAllowedInputException(input);
			}
		}
	}

	@Override
	@Binding
	public TreeNode readTree(String input) {
		if (input == null) {
			throw createNullInputException();
		}
		else {
			try {
				return treeNodeReader.readValue(input);
			}
			catch (IOException e) {
				throw createNotAllowedInputException(input);
			}
		}
	}
}
