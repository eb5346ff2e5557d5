-- assets/idiom_ppp.db3: the idiom database the greenDAO entities of com.zaltabex.idiomppp read.
-- user_version matches DaoMaster.SCHEMA_VERSION.
PRAGMA user_version = 1;
CREATE TABLE "idiompin" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "level" INTEGER NOT NULL, "row_num" INTEGER NOT NULL, "column_num" INTEGER NOT NULL, "word" TEXT, "status" INTEGER NOT NULL);
CREATE TABLE "idiomshiyi" ("idiom" TEXT PRIMARY KEY NOT NULL, "pronounce" TEXT, "explain" TEXT);
CREATE TABLE "idiomstory" ("title" TEXT PRIMARY KEY NOT NULL, "content" TEXT, "title_type" TEXT);
CREATE TABLE "idiomxxx" ("id" INTEGER PRIMARY KEY, "grade" INTEGER NOT NULL, "level" INTEGER NOT NULL, "idioms" TEXT, "repeat_idioms" TEXT);

-- 成语拼拼 boards, one row per cell of a 10x10 board: row_num 0 is the bottom row, column_num 0 the
-- left column; status 1 is shown, 0 is filled by the player. Across, an idiom reads left to right;
-- down, top to bottom. In every row and column a run of adjacent cells is 1 or 4+3k long.
INSERT INTO "idiompin" ("level", "row_num", "column_num", "word", "status") VALUES
-- 1: 一心一意 across, 心想事成 down
(0, 5, 3, '一', 1), (0, 5, 4, '心', 1), (0, 5, 5, '一', 1), (0, 5, 6, '意', 0),
(0, 4, 4, '想', 0), (0, 3, 4, '事', 1), (0, 2, 4, '成', 0),
-- 2: 马到成功 across, 功成名就 down, 就事论事 across
(1, 7, 1, '马', 1), (1, 7, 2, '到', 0), (1, 7, 3, '成', 1), (1, 7, 4, '功', 1),
(1, 6, 4, '成', 1), (1, 5, 4, '名', 0), (1, 4, 4, '就', 1),
(1, 4, 5, '事', 1), (1, 4, 6, '论', 0), (1, 4, 7, '事', 1),
-- 3: 画龙点睛 across, 龙飞凤舞 down, 舞文弄墨 across
(2, 8, 2, '画', 1), (2, 8, 3, '龙', 1), (2, 8, 4, '点', 0), (2, 8, 5, '睛', 0),
(2, 7, 3, '飞', 1), (2, 6, 3, '凤', 0), (2, 5, 3, '舞', 1),
(2, 5, 4, '文', 1), (2, 5, 5, '弄', 0), (2, 5, 6, '墨', 1),
-- 4: 一心一意 and 意气风发 across in one run of 7, 发扬光大 down
(3, 3, 0, '一', 1), (3, 3, 1, '心', 0), (3, 3, 2, '一', 1), (3, 3, 3, '意', 1),
(3, 3, 4, '气', 0), (3, 3, 5, '风', 1), (3, 3, 6, '发', 1),
(3, 2, 6, '扬', 1), (3, 1, 6, '光', 0), (3, 0, 6, '大', 0);

INSERT INTO "idiomshiyi" ("idiom", "pronounce", "explain") VALUES
('一心一意', 'yī xīn yī yì', '只有一个心眼儿，没有别的考虑。形容专心专意。'),
('心想事成', 'xīn xiǎng shì chéng', '心里想的事情都能办成。多用作祝颂语。'),
('马到成功', 'mǎ dào chéng gōng', '战马一到就取得胜利。形容工作刚开始就取得成功。'),
('功成名就', 'gōng chéng míng jiù', '功业建立了，名声也有了。'),
('就事论事', 'jiù shì lùn shì', '按照事情本身的情况来评论是非得失。'),
('画龙点睛', 'huà lóng diǎn jīng', '比喻写文章或讲话时，在关键处用几句话点明实质，使内容更加生动有力。'),
('龙飞凤舞', 'lóng fēi fèng wǔ', '原形容山势蜿蜒雄壮，后也形容书法笔势有力，灵活舒展。'),
('舞文弄墨', 'wǔ wén nòng mò', '原指歪曲法律条文作弊，后多指玩弄文字技巧。'),
('意气风发', 'yì qì fēng fā', '意气：意志和气概；风发：像风一样迅速。形容精神振奋，气概豪迈。'),
('发扬光大', 'fā yáng guāng dà', '使好的作风、传统等得到发展和提高。');
