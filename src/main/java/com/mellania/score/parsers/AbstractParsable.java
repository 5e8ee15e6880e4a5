/*
 * Base classes for parsers that take a string and zero to three extra typed arguments, where a
 * null result means the input is not valid. The Unsafe variants may throw ParserException from
 * parse, and isValid counts that as invalid too. Subclasses implement only parse. isValid runs a
 * full parse and discards the result, so checking validity costs as much as parsing.
 */
package com.mellania.score.parsers;

public abstract class AbstractParsable<R> {
	public abstract static class Parsable0<R> extends AbstractParsable<R> {
		protected abstract R parse(String s);
				
		public boolean isValid(String s){
			// A RuntimeException thrown by parse is not caught here and reaches the caller.
			return parse(s) != null;
		}
	}
	
	public abstract static class Parsable1<R, A> extends AbstractParsable<R> {
		protected abstract R parse(String s, A a);
		
		public boolean isValid(String s, A a) {
			return parse(s, a) != null;
		}
	}
	
	public abstract static class Parsable2<R, A, B> extends AbstractParsable<R> {
		protected abstract R parse(String s, A a, B b);
		
		public boolean isValid(String s, A a, B b) {
			return parse(s, a, b) != null;
		}
	}
	
	public abstract static class Parsable3<R, A, B, C> extends AbstractParsable<R> {
		protected abstract R parse(String s, A a, B b, C c);
		
		public boolean isValid(String s, A a, B b, C c) {
			return parse(s, a, b, c) != null;
		}
	}
	
	public abstract static class UnsafeParsable0<R> extends AbstractParsable<R> {
		protected abstract R parse(String s) throws ParserException;
		
		public boolean isValid(String s) {
			try {
				return parse(s) != null;
			}
			catch(ParserException e) {
				return false;
			}
		}
	}
	
	public abstract static class UnsafeParsable1<R, A> extends AbstractParsable<R> {
		protected abstract R parse(String s, A a) throws ParserException;
		
		public boolean isValid(String s, A a) {
			try {
				return parse(s, a) != null;
			}
			catch(ParserException e) {
				return false;
			}
		}
	}
	
	public abstract static class UnsafeParsable2<R, A, B> extends AbstractParsable<R> {
		protected abstract R parse(String s, A a, B b) throws ParserException;
		
		public boolean isValid(String s, A a, B b) {
			try {
				return parse(s, a, b) != null;
			}
			catch(ParserException e) {
				return false;
			}
		}
	}
	
	public abstract static class UnsafeParsable3<R, A, B, C> extends AbstractParsable<R> {
		protected abstract R parse(String s, A a, B b, C c) throws ParserException;
		
		public boolean isValid(String s, A a, B b, C c) {
			try {
				return parse(s, a, b, c) != null;
			}
			catch(ParserException e) {
				return false;
			}
		}
	}
}
