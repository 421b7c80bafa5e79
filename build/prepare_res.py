#!/usr/bin/env python3
"""Rewrites the unpacked AAR resources so that Debian's aapt (v1, API 29 framework) reads them.
Usage: prepare_res.py DIR...   (each DIR is searched for */res folders, or is the app's res-app copy; files are changed in place)
- android:lStar (API 31) -> private attr android_lStar, so R.styleable.ColorStateListItem_android_lStar exists
- aapt2's short form <id name="x"/> -> <item type="id" name="x"/>
- a framework attr redeclared with a format inside a styleable -> plain reference
- a layout naming an id before it is declared: "@id/x" -> "@+id/x"
- a percentage <dimen> -> <item type="dimen" format="fraction">
- folders for API 30 and later (they name framework resources that API 29 lacks) are removed
- aapt2 <macro> definitions are removed and each @macro/name use is replaced by its value
"""
import os, re, shutil, sys

def res_dirs(top):
    for root, dirs, _ in os.walk(top):
        if os.path.basename(root) == 'res' and root.endswith('.aar.d/res'):
            yield root
            dirs[:] = []

def fix(res):
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    values = []
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    values.append(os.path.join(res, d, f))
    for p in values:
        s = open(p, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = s
            if os.path.basename(root).startswith('values'):
                t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
                t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
                t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
            else:
                t = t.replace('"@id/', '"@+id/')
            if macros:
                for _ in range(3):
                    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)

for top in sys.argv[1:]:
    if os.path.basename(top) == 'res-app':  # the app's own resources, copied for aapt
        fix(top)
    elif os.path.isdir(top):
        for res in res_dirs(top):
            fix(res)
