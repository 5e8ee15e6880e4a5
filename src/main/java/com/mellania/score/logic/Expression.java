package com.mellania.score.logic;

import com.mellania.score.util.NumberUtils;

/**
 * Evaluates a value against a compiled expression.
 * 
 * Supported operators are "<", ">", "<=", ">=" and "=", which are compared numerically,
 * and "x", which joins two expressions that both have to be true.
 * 
 * Other values are compared using the "equals(Object)"-method.
 */
public final class Expression {
	
	private final static String NUMBER_PATTERN = "[0-9\\.-]";
	private final static String EXPRESSION_PATTERN = "[<>=x]";
	
	private final String value;
	private final Type type;
	
	/**
	 * Strips the operator from the front, or from the end in the form toString gives, e.g. "5<".
	 */
	private Expression(String value, Type type) {
		this.value = value.startsWith(type.toString()) ? value.substring(type.toString().length()) : value.substring(0, value.length() - type.toString().length());
		this.type = type;
	}
	
	public boolean isNumber() {
		if(type != Type.STRING_EXPRESSION) {
			return true;
		}
		return false;
	}
	
	/**
	 * Compiles a string value to an Expression.
	 * 
	 * @param str string expression
	 * @return compiled expression
	 */
	public static Expression compile(String str) {
		String expStr = str.replaceAll(NUMBER_PATTERN, "").toLowerCase();
		// A plain number such as "5", or any character besides <, >, = and x, gives a string
		// expression.
		if(expStr.length() == 0 || expStr.replaceAll(EXPRESSION_PATTERN, "").length() != 0) {
			return new Expression(str, Type.STRING_EXPRESSION);
		}
		else if(3 <= expStr.length()) {
			String[] multiVals = expStr.split("x");
			if(multiVals.length == 2) {
				return new Expression(str, Type.MULTI_EXPRESSION);
			}
			return new Expression(str, Type.STRING_EXPRESSION);
		}
		// op cannot stay null: MULTI_EXPRESSION's empty operation is contained in every string.
		Type op = null;
		for(Type t : Type.values()) {
			if(expStr.contains(t.operation)) {
				op = t;
				break;
			}
		}
		if(!"".equals(expStr.replaceFirst(op.operation, ""))) {
			return new Expression(str, Type.STRING_EXPRESSION);
		}
		return new Expression(str, op);
	}
	
	/**
	 * Evaluates the expression against an opposing value.
	 * Numeric operators parse both values using {@link NumberUtils}; otherwise the values are compared as strings.
	 * 
	 * @param o opposing value
	 * 
	 * @return result of the expression
	 */
	public boolean evaluate(Object o) {
		String opposing = String.valueOf(o);
		final Type operation = this.type;
		if(operation == Type.MULTI_EXPRESSION) {
			// Both halves must hold: "<1x>=10" accepts 1 < n <= 10.
			String[] vals = this.value.toLowerCase().split("x");
			if(compile(vals[0]).evaluate(opposing) && compile(vals[1]).evaluate(opposing)) {
				return true;
			}
			return false;
		}
		else if(operation != Type.STRING_EXPRESSION && NumberUtils.isNumber(opposing)) {
			double x = NumberUtils.parseDouble(value);
			double y = NumberUtils.parseDouble(opposing);
			// "<5" keeps "5", so the values swap and evaluate(7) tests 5 < 7, which is true.
			if(!this.value.startsWith(operation.toString())) {
				double save = x;
				x = y;
				y = save;
			}
			switch(operation) {
				case SMALLER_OR_EQUAL_THAN:
					if(!(y >= x)) {
						return false;
					}
					return true;
				case LARGER_OR_EQUAL_THAN:
					if(!(y <= x)) {
						return false;
					}
					return true;
				case LARGER_THAN:
					if(!(y < x))
						return false;
					break;
				case SMALLER_THAN:
					if(!(y > x)) {
						return false;
					}
					break;
				case EQUALS:
					if(!(y == x)) {
						return false;
					}
				default:
					; // NOP, return true
			}
			return true;
		}
		else {
			// String expressions keep the whole input, so "5" matches 5 but not 5.0.
			return this.value.equals(opposing);
		}
	}
	
	@Override
	public String toString() {
		return this.value + this.type;
	}
	
	/**
	 * "<=" and ">=" precede "<" and ">" so compile matches the two-character operator first.
	 */
	public enum Type {
		
		LARGER_OR_EQUAL_THAN("<="),
		SMALLER_OR_EQUAL_THAN(">="),
		LARGER_THAN("<"),
		SMALLER_THAN(">"),
		EQUALS("="),
		MULTI_EXPRESSION(""),
		STRING_EXPRESSION("");
		
		private String operation;
		
		private Type(String operation) {
			this.operation = operation;
		}
		
		@Override
		public String toString() {
			return this.operation;
		}
		
	}

}
