package app.mapper;

import app.annotations.Binding;
import app.errors.InputException;
import app.events.screen.InclusionLevel;
import app.events.screen.ValueHandler;
import app.features.SerialFeature;
import app.handlers.TreeNodeDeserializer;
import app.json.JsonMapper;
import app.module.TypeModule;
import app.node.ObjectNode;
import app.registry.ModuleRegistrar;
import app.settings.ObjectNodeDeserializer;
import app.tree.TreeNode;

import java.io.IOException;

public class MapperConfig implements ModuleRegistrar {

	public static ValueHandler defaultTreeNodeHandler;
	public static JsonMapper mapper = createMapper();
	public static ValueHandler defaultObjectNodeHandler;
	public ValueHandler treeNodeHandler;
	public ValueHandler objectNodeHandler;

	static {
		defaultTreeNodeHandler = mapper.handlerFor(TreeNode.class);
		defaultObjectNodeHandler = mapper.handlerFor(ObjectNode.class);
	}

	@Binding
	public static InputException createNullInputException() {
		return createNotAllowedInputException(null);
	}

	@Binding
	public static JsonMapper createMapper() {
		JsonMapper mapper = new JsonMapper();
		mapper.enableFeature(SerialFeature.FAIL_ON_EMPTY_BEANS);
		mapper.setInclusion(InclusionLevel.NON_EMPTY);
		configureMapper(mapper);
		return mapper;
	}

	@Binding
	public static void configureMapper(JsonMapper mapper) {
		TypeModule module = new TypeModule();
		module.addDeserializer(TreeNode.class, new TreeNodeDeserializer());
		module.addDeserializer(ObjectNode.class, new ObjectNodeDeserializer());
		mapper.registerModule(module);
	}

	@Binding
	public MapperConfig(JsonMapper mapper) {
		configureMapper(mapper);
		treeNodeHandler = mapper.handlerFor(TreeNode.class);
		objectNodeHandler = mapper.handlerFor(ObjectNode.class);
	}

	@Binding
	public MapperConfig() {
		treeNodeHandler = defaultTreeNodeHandler;
		objectNodeHandler = defaultObjectNodeHandler;
	}

	@Binding
	public static JsonMapper getMapper() {
		return mapper;
	}

	@Binding
	private static String decodeXorString(String input, int key) {
		char[] chars = input.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= (key + i);
		}
		return new String(chars);
	}

	@Binding
	public static InputException createNotAllowedInputException(String input) {
		return new InputException(
				String.format(decodeXorString("", 0xa5c99fd6 ^ 0x947b899c), input));
	}

	@Override
	@Binding
	public ObjectNode readObjectNode(String input) {
		if (input == null) {
			throw createNullInputException();
		}
		else {
			try {
				return (ObjectNode) objectNodeHandler.parse(input);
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
				return (TreeNode) treeNodeHandler.parse(input);
			}
			catch (IOException e) {
				throw createNotAllowedInputException(input);
			}
		}
	}
}
