package app.svg

import C6.M0_2

import b6.e_2

import com.caverock.androidsvg.SVGParseException

import e6.h_2
import e6.j_2

import g6.v_2

import h6.b_2

import java.io.InputStream

import app.logging3.Logger2

import m6.c_2

/**
 * Image decoder with two modes: mode 0 parses an SVG from an input stream,
 * mode 1 turns the next frame of a GIF decoder into a bitmap resource.
 */
class SvgDecoder private constructor(
    private val mode: Int,
    private val dependency: Any
) : j_2 {

    constructor() : this(0, Logger2("com.midarix.blibli.mta.base.root.core.imageloader.SvgDecoder"))

    constructor(bitmapPool: b_2) : this(1, bitmapPool)

    override fun b(
        source: Any,
        options: h_2
    ): Boolean {
        // Accepts every source without looking at it or at the options.
        return true
    }

    override fun a(
        source: Any,
        width: Int,
        height: Int,
        options: h_2
    ): v_2? {
        return when (mode) {
            0 -> {
                // A parse failure is logged and leaves this null, so the decoder returns null
                // instead of throwing.
                var resource: c_2? = null
                try {
                    val svg = M0_2().f(source as InputStream)
                    resource = c_2(svg)
                } catch (exception: SVGParseException) {
                    (dependency as Logger2).e("Cannot load SVG from stream", exception)
                }
                resource
            }
            else -> n6.c_2.c((source as e_2).c(), dependency as b_2)
        }
    }
}
