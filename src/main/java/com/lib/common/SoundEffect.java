package com.lib.common;

/**
 * 声音效果扩展
 *
 */
public class SoundEffect
{
}
