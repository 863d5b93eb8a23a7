/*
 * Maps any source object to a translation key through one method.
 */
package project.studio.manametalmod.api;

public interface IChatComponentTranslationObject {
	/**
	 * 返回给定对象对应的翻译键
	 */
	public String getKey(Object source);
}
