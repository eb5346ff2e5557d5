"""Pins each resource that src/main/res defines to the id that the checked-in R.java files give
it, so those R classes and the compiled resources agree. Writes <out>/values/public.xml."""
import os, re, sys

src, res, out = sys.argv[1], sys.argv[2], sys.argv[3]
ids = {}
for root, _, files in os.walk(src):
    for f in files:
        if f == 'R.java':
            kind = None
            for line in open(os.path.join(root, f), encoding='utf-8'):
                m = re.search(r'class (\w+)', line)
                if m:
                    kind = m.group(1)
                m = re.search(r'int (\w+)\s*=\s*(\d+)', line)
                if m and kind != 'styleable':
                    ids[(kind, m.group(1))] = int(m.group(2))

defined = set()
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, f)
        text = open(path, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        if kind == 'values':
            for t, n in re.findall(r'<(color|string|dimen|style|integer|bool|array|string-array)\s+name="([^"]+)"', text):
                defined.add(({'string-array': 'array'}.get(t, t), n))
            defined.update(('id', n) for n in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text))
        else:
            defined.add((kind, f.split('.')[0]))
        defined.update(('id', n) for n in re.findall(r'"@\+id/([^"]+)"', text))

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(defined):
        key = (kind, name.replace('.', '_'))
        if key in ids:
            if kind == 'id':
                w.write(f'    <item type="id" name="{name}"/>\n')
            w.write(f'    <public type="{kind}" name="{name}" id="0x{ids[key]:08x}"/>\n')
    w.write('</resources>\n')
