#!/usr/bin/env python3
"""Pins the ids of the R.java files kept in the source tree: writes a public.xml that gives each of
their fields that names a resource in the app's res folder the same id in the resource table.
aapt v1 needs attr to be the first type and gives an unpinned type the lowest free type id, so every
other type present (the app's or a library's) is pinned too, to a free type id above attr's; the
tree's anim ids use type 0x16 for the same reason (attr is 0x04 there).
Usage: pins.py SRC_DIR APP_RES_DIR OUT_FILE [LIBRARY_RES_DIR...]"""
import glob, os, re, sys
src, res, out = sys.argv[1:4]
lib_res = sys.argv[4:]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'plurals': 'plurals', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'fraction': 'fraction'}


def scan(res_dir):
    """(type, R field name) -> resource name, and the ids that only an @+id in an XML file declares."""
    found, xml_ids = {}, set()
    for d in sorted(os.listdir(res_dir)):
        t = d.split('-')[0]
        if not os.path.isdir(os.path.join(res_dir, d)):
            continue
        for f in sorted(os.listdir(os.path.join(res_dir, d))):
            p = os.path.join(res_dir, d, f)
            if t == 'values':
                s = open(p, encoding='utf-8').read()
                for tag, name in re.findall(r'<([a-z-]+)\s[^>]*?name="([^"]+)"', s):
                    if tag in VALUE_TAGS and not name.startswith('android:'):
                        found.setdefault((VALUE_TAGS[tag], name.replace('.', '_')), name)
                for name in re.findall(r'<(?:enum|flag)\s[^>]*?name="([^"]+)"', s):  # aapt makes an id of each
                    found.setdefault(('id', name), name)
                    xml_ids.add(name)
                for typ, name in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', s) + \
                        [(b, a) for a, b in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', s)]:
                    found.setdefault((typ, name.replace('.', '_')), name)
            else:
                found.setdefault((t, f.split('.')[0]), f.split('.')[0])
                if f.endswith('.xml'):
                    for name in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', open(p, encoding='utf-8').read()):
                        found.setdefault(('id', name), name)
                        xml_ids.add(name)
    return found, xml_ids


defined, layout_ids = scan(res)
libraries = [scan(d) for d in lib_res]
for found, xml_ids in libraries:  # a tree id may name a resource that only a library defines
    for k, name in found.items():
        if k not in defined:
            defined[k] = name
            if k[0] == 'id' and name in xml_ids:
                layout_ids.add(name)
pins = {}
for f in sorted(glob.glob(os.path.join(src, '**', 'R.java'), recursive=True)):
    s = open(f, encoding='utf-8').read()
    for m in re.finditer(r'static final class (\w+)\s*\{(.*?)(?=static final class|\Z)', s, re.S):
        t = m.group(1)
        if t == 'styleable':
            continue
        if t == 'navigation':
            t = 'xml'  # aapt v1 has no navigation type: the graphs are xml resources (see pom.xml)
        for n, v in re.findall(r'int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', m.group(2)):
            v = int(v, 0) & 0xffffffff
            if (t, n) in defined:
                pins[(t, defined[(t, n)])] = v
# every type present gets a type id: attr 0x04 as in the tree, the others the free ids above it
present = {}
for k, name in defined.items():
    present.setdefault(k[0], (name, k[0] == 'id' and name in layout_ids))
for found, xml_ids in libraries:
    for (t, _), name in sorted(found.items()):
        present.setdefault(t, (name, t == 'id' and name in xml_ids))
used = {(v >> 16) & 0xff: t for (t, _), v in pins.items()}
by_type = {t: (v >> 16) & 0xff for (t, _), v in pins.items()}
free = (i for i in range(0x05, 0x80) if i not in used)
for t in sorted(present):
    if t in by_type:
        continue
    tid = 0x04 if t == 'attr' else next(free)
    name, needs_decl = present[t]
    pins[(t, name)] = 0x7f000000 | (tid << 16)
    if needs_decl:
        layout_ids.add(name)
with open(out, 'w', encoding='utf-8') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build/pins.py: the ids of the R.java files in the tree -->\n<resources>\n')
    for (t, n), v in sorted(pins.items(), key=lambda x: x[1]):
        if t == 'id' and n in layout_ids:
            o.write(f'    <item type="id" name="{n}"/>\n')
        o.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    o.write('</resources>\n')
