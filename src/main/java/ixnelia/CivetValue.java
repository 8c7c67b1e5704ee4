/*
 * Generic holder pairing a key of type T with a string value; Set assigns both at once, and the
 * accessors handle one each.
 */
package ixnelia;

/**
 * 類名：CivetValue <br/>
 * 功能：key,value 類
 */
public class CivetValue<T>  {
	private String _value;
	private T _key;
	public void Set(T Key,String Value){
		_key = Key;
		_value = Value;
	}
	public String get_value() {
		return _value;
	}
	public void set_value(String _value) {
		this._value = _value;
	}
	public T get_key() {
		return _key;
	}
	public void set_key(T _key) {
		this._key = _key;
	}
	
	
}
