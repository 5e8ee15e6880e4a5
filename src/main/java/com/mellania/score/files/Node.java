/*
 * Typed configuration values bound to a Path: each node reads raw data from its path, converts it
 * through deserialize, checks it, keeps the typed value and writes the re-serialized form back.
 * The required predicate returns true for a value to reject. SingleNode subclasses convert through
 * text, while AbstractListNode subclasses convert each entry of a stored list. A node built with a
 * default is OPTIONAL and one built without is REQUIRED, which decides whether an absent value is
 * accepted.
 */
package com.mellania.score.files;

import static com.mellania.score.logic.Conditions.assertNotNull;

import com.mellania.score.util.FormattingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Capable of serializing an object for storage in a Nodefile
 * 
 * @param <T> the stored value type
 */
public abstract class Node<T> {

	/**
	 * A Serializer is also a Deserializer, so nodes holding a Deserializer test for it when
	 * writing and otherwise fall back to toString.
	 */
	public static interface Serializer<T> extends Deserializer<T> {
		@Nonnull String serialize(@Nonnull T t);
	}
	
	public static interface Deserializer<T> {
		@CheckForNull T deserialize(@Nonnull String s);
	}
	
	public static enum NodeStatus {
		OPTIONAL,
		REQUIRED,
		DUMMY;
		private NodeStatus(){
		}
		/**
		 * For node status printouts
		 */
		public String getNodeColor() {
			// OPTIONAL and REQUIRED share one code, and DUMMY uses the same code for node and
			// value; the trailing null is reached by no current constant.
			switch(this){
			case OPTIONAL:
			case REQUIRED:
				return "&e";
			case DUMMY:
				return "&7";
			}
			return null;
		}
		public String getValueColor() {
			switch(this){
			case OPTIONAL:
			case REQUIRED:
				return "&b";
			case DUMMY:
				return "&7";
			}
			return null;
		}
	}

	protected final Path path;
	protected final NodeStatus status;
	/**
	 * Returned by get() while no value has been loaded or set; may be null.
	 */
	protected final T def;
	
	//Node constructors
	private Node(@Nonnull Path path, @Nullable T def, @Nonnull NodeStatus status){
		this.path=path;
		this.status=status;
		this.def=def;
	}
	public Node(@Nonnull Path path, @Nullable T def){
		this(path, def, NodeStatus.OPTIONAL);
	}
	public Node(@Nonnull Path path){
		this(path, null, NodeStatus.REQUIRED);
	}
	
	/**
	 * Returns true for values to reject; the default rejects nothing, so any non-null value
	 * passes.
	 */
	protected Predicate<T> required = v -> false;
	@Nonnull public Node<T> setRequired(Predicate<T> required) {
		this.required = assertNotNull(required);
		return this;
	}
	public boolean isRequiredState(@Nonnull T option) {
		return this.required.test(option);
	}
	
	/**
	 * Last accepted typed value, or null when absent or cleared; written by set and, for lists,
	 * changed in place by add and remove.
	 */
	protected T val;
	
	/**
	 * Get the node of this node instance
	 */
	@Nonnull public final String getNode(){
		return this.path.getNode();
	}

	/**
	 * Get the status of the node
	 */
	public final NodeStatus getStatus(){
		return this.status;
	}
	
	public final boolean isDummy(){
		return status==NodeStatus.DUMMY;
	}

	/**
	 * Compare full String paths for equality, not just node
	 */
	public final boolean equals(Path path){
		// Case-insensitive on the full path, e.g. "a.B" equals "A.b", while nodes with the same
		// node name on different paths differ.
		return this.path.getPath().equalsIgnoreCase(path.getPath());
	}

	public final boolean equals(Node<?> node){
		return equals(node.getPath());
	}
	
	@Override
	public final boolean equals(Object obj){
		return (obj instanceof Node<?>) ? (equals((Node) obj)) : false;
	}

	public final boolean isValid(){
		return this.isValid(this.val);
	}
	
	public boolean isValid(T t){
		// Absent values pass only on OPTIONAL nodes, and present values pass unless
		// isRequiredState flags them; e.g. a REQUIRED node rejects null.
		return t==null ? (this.status==NodeStatus.OPTIONAL) : (!this.isRequiredState(t));
	}

	@Nonnull public abstract Object serialize(@Nonnull T t);

	@CheckForNull public abstract T deserialize(@Nonnull Object o);

	//Setting methods
	public final void set(){
		// Reloads from whatever the path currently holds, through the same deserialize and check.
		this.set(this.path.get());
	}

	public final void set(@Nullable Object val) {
		if(val!=null) {
			T t = this.deserialize(val);
			// A rejected value returns here, leaving both the stored value and the path as they
			// were.
			if(!this.isValid(t)) return;
			
			// A value that deserializes to null yet passed isValid, which only an OPTIONAL node
			// allows, clears both the path and the value.
			if(t==null){
				this.path.set(null, false);
				this.val=null;
			}
			else{
				// The stored form is re-serialized, e.g. Integer 5 in a NumberNode is written as
				// "5".
				this.path.set(this.serialize(t), false);
				this.val=t;
			}
		}
		else{
			// A null input clears both without any validity check, even on a REQUIRED node.
			this.path.set(null, false);
			this.val=null;
		}
	}

	@CheckForNull public final T get(){
		return this.get(this.def);
	}
	
	@CheckForNull public T get(@Nullable T def){
		// The passed default is used only while val is null; a stored value always wins.
		return this.val==null ? def : this.val;
	}
	
	//Access to Path methods
	@Nonnull public final String getStringPath(){
		return this.path.getPath();
	}
	@Nonnull public final Path getPath(){
		return this.path;
	}
	
	/**
	 * Default Nodes to be used
	 */
	
	public static class ValueNode<T> extends SingleNode<T> {
		private final Deserializer<T> getter;
		public ValueNode(@Nonnull Path path, @Nonnull Deserializer<T> getter, @Nullable T def){
			super(path, def);
			this.getter=assertNotNull(getter);
		}
		public ValueNode(@Nonnull Path path, @Nonnull Deserializer<T> getter){
			super(path);
			this.getter=assertNotNull(getter);
		}
		@SuppressWarnings("unchecked")
		@Override @Nonnull public final String serialize(@Nonnull T t) {
			return getter instanceof Serializer ? ((Serializer<T>) getter).serialize(t) : t.toString();
		}
		@Override @CheckForNull public final T deserialize(@Nonnull String s) {
			return this.getter.deserialize(s);
		}
	}
	
	public static class StringNode extends SingleNode<String> {
		public StringNode(@Nonnull Path path, @Nullable String def){
			super(path, def);
		}
		public StringNode(@Nonnull Path path){
			super(path);
		}
		@Override @Nonnull public final String serialize(@Nonnull String t) {
			return t;
		}
		@Override @CheckForNull public final String deserialize(@Nonnull String s) {
			return s;
		}
	}
	
	/**
	 * Node for numeric values, with optional bounds and excluded values
	 * @param <T>
	 */
	public static class NumberNode<T extends Number> extends SingleNode<T> {
		private Number 	max 	= null,
						min 	= null;
		
		/**
		 * Values excluded exactly; empty by default, so nothing is excluded.
		 */
		private Number[] not	= new Number[0];
		
		private final Function<String, T> deserializer;
		public NumberNode(@Nonnull Path path, @Nonnull Function<String, T> deserializer, @Nullable T def){
			super(path, def);
			this.deserializer=assertNotNull(deserializer);
		}
		public NumberNode(@Nonnull Path path, @Nonnull Function<String, T> deserializer){
			super(path);
			this.deserializer=assertNotNull(deserializer);
		}
		
		@Override public final boolean isRequiredState(@Nonnull T option){
			// Flags a value caught by the base predicate, above max, below min or equal to an
			// excluded value, all compared as doubles with inclusive bounds. E.g. with
			// min(1).max(10), 0 and 11 are rejected while 1 and 10 pass, and not(5) also rejects
			// 5.0.
			return this.required.test(assertNotNull(option)) ||
					(max != null && max.doubleValue() < option.doubleValue()) ||
					(min != null && min.doubleValue() > option.doubleValue()) ||
					Arrays.stream(not).anyMatch(n -> n.doubleValue()==option.doubleValue());
		}
		/**
		 * Min is a minimum allowed value
		 */
		@Nonnull public final NumberNode<T> min(@Nonnull Number min){
			this.min=assertNotNull(min);
			return this;
		}
		/**
		 * Max is a maximum allowed value
		 */
		@Nonnull public final NumberNode<T> max(@Nonnull Number max){
			this.max=assertNotNull(max);
			return this;
		}
		/**
		 * Not are the non-allowed values
		 */
		@Nonnull public final NumberNode<T> not(@Nonnull Number...not){
			// Replaces, not extends, any earlier excluded values.
			this.not=assertNotNull(not);
			return this;
		}
		/**
		 * Set the only allowed value
		 */
		@Nonnull public final NumberNode<T> abs(@Nonnull Number set){
			// Sets min and max to one value, so with abs(3) only values equal to 3 as doubles
			// pass.
			this.min=this.max=assertNotNull(set);
			return this;
		}
		@Override @Nonnull public final String serialize(@Nonnull T t) {
			// Written in the number's own form, e.g. Integer 5 as "5" and Double 5 as "5.0", so the
			// deserializer reads back what it parses. Exceptions from it are not caught.
			return String.valueOf(t);
		}
		@Override @CheckForNull public final T deserialize(@Nonnull String s) {
			return this.deserializer.apply(s);
		}
	}
	
	public static class StateNode extends SingleNode<Boolean> {
		public StateNode(@Nonnull Path path, @Nullable Boolean def){
			super(path, def);
		}
		public StateNode(@Nonnull Path path){
			super(path);
		}
		@Override @Nonnull public final String serialize(@Nonnull Boolean t) {
			return t ? "true" : "false";
		}
		@Override @CheckForNull public final Boolean deserialize(@Nonnull String s) {
			// Never null: only "true" in any case gives true, and any other text, e.g. "yes",
			// gives false.
			return "true".equalsIgnoreCase(s);
		}
	}
	
	public static class EnumNode<T extends Enum<T>> extends SingleNode<T> {
		private final Function<String, T> deserializer;
		public EnumNode(@Nonnull Path path, @Nonnull Function<String, T> deserializer, @Nullable T def){
			super(path, def);
			this.deserializer=assertNotNull(deserializer);
		}
		public EnumNode(@Nonnull Path path, @Nonnull Function<String, T> deserializer){
			super(path);
			this.deserializer=assertNotNull(deserializer);
		}
		@Override @Nonnull public final String serialize(@Nonnull T t) {
			return t.toString();
		}
		@Override @CheckForNull public final T deserialize(@Nonnull String s) {
			try {
				// The text is normalized by FormattingUtils.ENUM before lookup; an
				// IllegalArgumentException, as Enum.valueOf throws for an unknown name, becomes
				// null, which set then accepts only on OPTIONAL nodes.
				return this.deserializer.apply(FormattingUtils.ENUM.format(s));
			}
			catch(IllegalArgumentException e){return null;}
		}
	}

	public static abstract class SingleNode<T> extends Node<T> {

		public SingleNode(@Nonnull Path path, @Nullable T def) {
			super(path, def);
		}

		public SingleNode(@Nonnull Path path) {
			super(path);
		}

		@Nonnull public abstract String serialize(@Nonnull T t);

		@CheckForNull public abstract T deserialize(@Nonnull String s);

		@Override @CheckForNull public final T deserialize(@Nonnull Object o) {
			// Any stored object is read as its text, e.g. Integer 5 as "5"; set calls this only
			// with non-null input.
			return deserialize(String.valueOf(o));
		}

		
	}

	public static abstract class AbstractListNode<T> extends Node<List<T>> {

		protected final Node.Deserializer<T> getter;
		protected AbstractListNode(Path path, Node.Deserializer<T> getter, List<T> def){
			super(path, def);
			this.getter=assertNotNull(getter);
		}
		protected AbstractListNode(Path path, Node.Deserializer<T> getter) {
			super(path);
			this.getter=assertNotNull(getter);
		}

		/**
		 * Opposite sense to required: true means an entry is accepted, and the default accepts
		 * every entry.
		 */
		private Predicate<T> listRequired = v -> true;
		
		@Nonnull public final AbstractListNode<T> setEachRequired(Predicate<T> listRequired) {
			this.listRequired=assertNotNull(listRequired);
			return this;
		}
		
		@Override public final boolean isRequiredState(@Nonnull List<T> options) {
			// A list is flagged if the whole-list predicate rejects it or if any entry is null or
			// fails listRequired; e.g. with setEachRequired(s -> !s.isEmpty()), ["a", ""] is
			// rejected.
			return this.required.test(options) || options.stream().anyMatch(t -> (t==null || !listRequired.test(t)));
		}
		
		@Override public final boolean isValid(List<T> t) {
			// An OPTIONAL node accepts null or an empty list; otherwise the list must be present
			// and unflagged, so an empty list also passes on a REQUIRED node unless required
			// rejects it.
			return (this.status==NodeStatus.OPTIONAL && (t == null || t.size() == 0)) || (t!=null && !this.isRequiredState(t));
		}

		@Override @Nonnull public final Object serialize(@Nonnull List<T> t) {
			// Each entry becomes text, giving a list of strings to write to the path.
			return new ArrayList<String>(t.stream().map(v -> serializeEntry(v)).collect(Collectors.toList()));
		}

		@Override @Nonnull public final List<T> deserialize(@Nonnull Object obj) {
			List<T> list = new ArrayList<T>();
			// Non-list input gives an empty list, never null, so set never takes its null branch
			// for lists.
			if(obj instanceof List<?>){
				for(Object t : (List<?>) obj){
					// Null entries, and entries that read back as null, are dropped rather than
					// failing the whole list.
					T val = t==null ? null : this.deserializeEntry(t);
					if(val!=null){
						list.add(val);
					}
				}
				return list;
			}
			return list;
		}

		/**
		 * Maps, nested lists and other non-scalar entries give null and so are skipped by
		 * deserialize.
		 */
		@CheckForNull public final T deserializeEntry(@Nonnull Object obj){
			// Text, number and boolean entries are read as text; e.g. a stored [1, "a"] yields "1"
			// and "a".
			return (obj instanceof String || obj instanceof Number || obj instanceof Boolean) ? this.getter.deserialize(String.valueOf(obj)) : null;
		}


		@CheckForNull public final String serializeEntry(@Nonnull T t){
			@SuppressWarnings("unchecked")
			final Function<T, String> ser = getter instanceof Serializer ? ((Serializer<T>) getter)::serialize : Object::toString;
			return ser.apply(t);
		}

		@Override @Nonnull public final List<T> get(@Nullable List<T> def){
			// Always a fresh copy, so callers can change it without touching the node; it is empty
			// when neither a stored value nor a default exists.
			return (val==null && def==null) ? new ArrayList<T>() : new ArrayList<T>(val==null ? def : val);
		}

		public final @Nonnull List<T> add(@Nonnull T val){
			// With no value yet, set with an empty list goes through deserialize and isValid,
			// storing an empty list and writing it to the path.
			if(this.val==null) this.set(new ArrayList<T>());
			// The entry is appended to the stored list itself; the returned list is a copy.
			this.val.add(assertNotNull(val));
			return new ArrayList<T>(this.val);
		}

		public final @Nonnull List<T> remove(@Nonnull T val){
			if(this.val==null) this.set(new ArrayList<T>());
			// List.remove(Object) drops only the first equal entry; an absent entry leaves the
			// list unchanged.
			this.val.remove(assertNotNull(val));
			return new ArrayList<T>(this.val);
		}


	}

	public static class ListNode<T> extends AbstractListNode<T> {
		public ListNode(@Nonnull Path path, @Nonnull Deserializer<T> getter, @Nullable List<T> def){
			super(path, getter, def);
		}
		public ListNode(@Nonnull Path path, @Nonnull Deserializer<T> getter){
			super(path, getter);
		}
	}

	public static class StringListNode extends AbstractListNode<String> {
		public StringListNode(@Nonnull Path path, @Nonnull String disp, @Nonnull List<String> def){
			// Entries are kept as their text unchanged, so a stored scalar such as 3 becomes "3".
			super(path, s -> s, def);
		}
		public StringListNode(@Nonnull Path path, @Nonnull String disp){
			super(path, s -> s);
		}
	}
	
}
