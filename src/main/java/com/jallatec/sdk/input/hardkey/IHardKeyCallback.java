package com.jallatec.sdk.input.hardkey;

/**
 * 按键回调函数
 *
 */
public interface IHardKeyCallback {
    /**
     * 本回调函数，主线程回调，如果有耗时操作，请将处理逻辑放到其他线程执行
     *
     * @param keyCode {@link KeyCode}
     * @return 消费掉点击事件
     */
    boolean onKeyShortClick(KeyCode keyCode);

    /**
     * 本回调函数，主线程回调，如果有耗时操作，请将处理逻辑放到其他线程执行
     *
     * @param keyCode {@link KeyCode}
     * @return 消费掉点击事件
     */
    boolean onKeyLongPress(KeyCode keyCode);
}
