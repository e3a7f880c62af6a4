/*
 * Decodes LZMA2 input by wrapping a stream in LZMA2InputStream, using the stored dictSize for that
 * stream, the map size hint and the memory estimate.
 */
package org.tukaani.xz;

import com.google.common.collect.CompactHashMap;

import java.io.InputStream;
import java.util.Map;

public final class LZMA2Decoder extends BCJCoder implements FilterDecoder {
    public int dictSize;

    public LZMA2Decoder() {
        super(11);
        dictSize = 8;
    }

    /**
     * dictSize keeps Java's default of 0 here, so the stream, the map and the memory figure all
     * use 0.
     */
    public LZMA2Decoder(int i) {
        super(i);
    }

    @Override
    public InputStream getInputStream(InputStream inputStream, ArrayCache arrayCache) {
        return new LZMA2InputStream(inputStream, this.dictSize, arrayCache);
    }

    @Override
    public Map createMap() {
        return CompactHashMap.createWithExpectedSize(this.dictSize);
    }

    @Override
    public int getMemoryUsage() {
        // dictionary size in KiB plus a fixed overhead
        return (LZMA2InputStream.getDictSize(this.dictSize) / 1024) + 104;
    }
}
