/*
 * Four directions a TriangleView can point, each with the integer code its onDraw switches on.
 */
package com.garsafen.chat.view

enum class TriangleOrientation(val orientation: Int) {
    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3)
}
