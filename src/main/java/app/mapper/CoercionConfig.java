/*
 * Holds coercion rules at three levels (per exact value class, per logical type and one default
 * setting) and resolves the action to take when input of one shape must become another. settingFor
 * and typeSetting create containers and entries lazily and return the live setting, so callers
 * change rules by mutating what they get back. The two resolvers only read: each level is
 * consulted in the order type, shape, default, and when none has an answer the parse context's
 * feature flags decide. copy gives an independent deep copy of all three levels.
 */
package app.mapper;

import app.annotations.Binding;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;
import com.fasterxml.jackson.databind.DeserializationFeature;
import app.hud.ParseContext;
import com.fasterxml.jackson.databind.MapperFeature;
import app.settings.CoercionSetting;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CoercionConfig implements Serializable {

	public static final long serialVersionUID = 1L;
	/**
	 * Indexed by LogicalType.ordinal(); stays null until settingFor first runs, and individual
	 * slots stay null until requested.
	 */
	public CoercionSetting[] shapeSettings;
	/**
	 * Keys are matched by Class equality through get, so a subclass does not pick up its
	 * superclass's entry.
	 */
	public Map<Class<?>, CoercionSetting> typeSettings;
	/**
	 * Returned by actionForShape as the final fallback for every key except EmptyString.
	 */
	public CoercionAction defaultAction;
	/**
	 * One slot per LogicalType constant, so any ordinal is a valid index into shapeSettings.
	 */
	public static int shapeCount = LogicalType.values().length;
	public CoercionSetting defaultSetting;

	@Binding
	public CoercionConfig(CoercionAction defaultAction,
			CoercionSetting defaultSetting,
			CoercionSetting[] shapeSettings,
			Map<Class<?>, CoercionSetting> typeSettings) {
		this.defaultSetting = defaultSetting;
		this.defaultAction = defaultAction;
		this.shapeSettings = shapeSettings;
		this.typeSettings = typeSettings;
	}

	@Binding
	public CoercionConfig() {
		// Starts with TryConvert, a fresh default setting and no per-shape or per-type rules.
		this(CoercionAction.TryConvert, new CoercionSetting(), null, null);
	}

	@Binding
	public CoercionSetting getDefaultSetting() {
		return defaultSetting;
	}

	@Binding
	public CoercionSetting settingFor(LogicalType shape) {
		if (shapeSettings == null) {
			shapeSettings = new CoercionSetting[shapeCount];
		}
		CoercionSetting result = shapeSettings[shape.ordinal()];
		if (result == null) {
			shapeSettings[shape.ordinal()] = result = new CoercionSetting();
		}
		return result;
	}

	@Binding
	public static CoercionSetting copySetting(CoercionSetting source) {
		if (source == null) {
			return null;
		}
		else {
			return source.copy();
		}
	}

	@Binding
	public CoercionConfig copy() {
		CoercionSetting[] shapeSettingsCopy;
		if (shapeSettings == null) {
			shapeSettingsCopy = null;
		}
		else {
			// Copies keep the source length rather than shapeCount.
			int valueShapeCount = shapeSettings.length;
			shapeSettingsCopy = new CoercionSetting[valueShapeCount];
			for (int i = 0; i < valueShapeCount; i++) {
				shapeSettingsCopy[i] = copySetting(shapeSettings[i]);
			}
		}
		Map<Class<?>, CoercionSetting> typeSettingsCopy;
		if (typeSettings == null) {
			typeSettingsCopy = null;
		}
		else {
			typeSettingsCopy = new HashMap<>();
			for (Map.Entry<Class<?>, CoercionSetting> pair : typeSettings.entrySet()) {
				typeSettingsCopy.put(pair.getKey(), pair.getValue().copy());
			}
		}
		return new CoercionConfig(defaultAction,
				defaultSetting.copy(), shapeSettingsCopy, typeSettingsCopy);
	}

	@Binding
	public CoercionSetting typeSetting(Class<?> typeClass) {
		if (typeSettings == null) {
			typeSettings = new HashMap<Class<?>, CoercionSetting>();
		}
		CoercionSetting result = typeSettings.get(typeClass);
		if (result == null) {
			result = new CoercionSetting();
			typeSettings.put(typeClass, result);
		}
		return result;
	}

	@Binding
	public CoercionAction actionForEmptyString(ParseContext ctx, LogicalType shape,
			Class<?> valueType, CoercionAction defaultAction) {
		Boolean commonEnabled = null;
		CoercionAction action = null;
		if (typeSettings != null && valueType != null) {
			CoercionSetting settings = typeSettings.get(valueType);
			if (settings != null) {
				commonEnabled = settings.getEnabled();
				action = settings.getAction(CoercionInputShape.EmptyString);
			}
		}
		if (shapeSettings != null && shape != null) {
			CoercionSetting settings = shapeSettings[shape.ordinal()];
			if (settings != null) {
				if (commonEnabled == null) {
					commonEnabled = settings.getEnabled();
				}
				if (action == null) {
					action = settings.getAction(CoercionInputShape.EmptyString);
				}
			}
		}
		if (commonEnabled == null) {
			commonEnabled = defaultSetting.getEnabled();
		}
		if (action == null) {
			action = defaultSetting.getAction(CoercionInputShape.EmptyString);
		}
		// A disabled flag overrides any action found at any level.
		if (Boolean.FALSE.equals(commonEnabled)) {
			return defaultAction;
		}
		else if (action != null) {
			return action;
		}
		else if (isScalar(shape)) {
			return CoercionAction.AsNull;
		}
		else if (!ctx.isEnabled(
				DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)) {
			return defaultAction;
		}
		else {
			return CoercionAction.AsNull;
		}
	}

	@Binding
	public CoercionAction actionForShape(ParseContext ctx, LogicalType shape,
			Class<?> valueType, CoercionInputShape key) {
		CoercionAction typeAction = null;
		if (typeSettings != null && valueType != null) {
			CoercionSetting settings = typeSettings.get(valueType);
			if (settings != null) {
				typeAction = settings.getAction(key);
				if (typeAction != null) {
					return typeAction;
				}
			}
		}
		CoercionAction shapeAction = null;
		if (shapeSettings != null && shape != null) {
			CoercionSetting settings = shapeSettings[shape.ordinal()];
			if (settings != null) {
				shapeAction = settings.getAction(key);
				if (shapeAction != null) {
					return shapeAction;
				}
			}
		}
		CoercionAction defaultShapeAction = defaultSetting.getAction(key);
		if (defaultShapeAction != null) {
			return defaultShapeAction;
		}
		boolean isScalar = isScalar(shape);
		switch (key) {
		// An empty array is settled here by one feature: Fail when it is off, AsNull when on.
		case EmptyArray:
			if (!ctx.isEnabled(
					DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)) {
				return CoercionAction.Fail;
			}
			else {
				return CoercionAction.AsNull;
			}
		case Integer:
			// Integer input into an Enum fails only when FAIL_ON_NUMBERS_FOR_ENUMS is on;
			// otherwise the break leads to the scalar check below.
			if (shape == LogicalType.Enum) {
				if (ctx.isEnabled(
						DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS)) {
					return CoercionAction.Fail;
				}
			}
			break;
		case Float:
			// Float input into an Integer shape is decided here by ACCEPT_FLOAT_AS_INT and never
			// reaches the scalar check.
			if (shape == LogicalType.Integer) {
				if (!ctx.isEnabled(
						DeserializationFeature.ACCEPT_FLOAT_AS_INT)) {
					return CoercionAction.Fail;
				}
				else {
					return CoercionAction.TryConvert;
				}
			}
			break;
		default:
			break;
		}
		// With scalar coercion off, scalar targets fail, except integer input into a Float shape:
		// shape Boolean with key String gives Fail, shape Float with key Integer goes on.
		if (isScalar && !ctx.isEnabled(
				MapperFeature.ALLOW_COERCION_OF_SCALARS)&&
				!(shape == LogicalType.Float && key == CoercionInputShape.Integer)) {
			return CoercionAction.Fail;
		}
		if (key == CoercionInputShape.EmptyString) {
			// OtherScalar is not counted by isScalar, so with the feature off it gets TryConvert
			// where other non-scalars get Fail.
			if (isScalar || ctx.isEnabled(
					DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)) {
				return CoercionAction.AsNull;
			}
			else if (shape == LogicalType.OtherScalar) {
				return CoercionAction.TryConvert;
			}
			else {
				return CoercionAction.Fail;
			}
		}
		else {
			return defaultAction;
		}
	}

	@Binding
	public boolean isScalar(LogicalType shape) {
		return shape == LogicalType.Float ||
				shape == LogicalType.Integer || shape == LogicalType.Boolean
				|| shape == LogicalType.DateTime;
	}
}
