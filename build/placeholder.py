#!/usr/bin/env python3
"""Writes a plain placeholder image: one solid colour, as a small PNG.
Use: build/placeholder.py src/main/res/drawable/NAME.png RRGGBB [size]"""
import struct, sys, zlib
path, colour = sys.argv[1], sys.argv[2]
size = int(sys.argv[3]) if len(sys.argv) > 3 else 48
rgb = bytes(int(colour[i:i + 2], 16) for i in (0, 2, 4))
raw = b''.join(b'\x00' + rgb * size for _ in range(size))
def chunk(t, d):
    return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
with open(path, 'wb') as f:
    f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))
